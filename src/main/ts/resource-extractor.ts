import { CfnOutput, CfnResource, Fn, IAspect, Stack, Token } from 'aws-cdk-lib';
import { CfnParameter } from 'aws-cdk-lib/aws-ssm';
import { CloudFormationStackArtifact } from 'aws-cdk-lib/cx-api';
import { AwsCustomResource, AwsCustomResourcePolicy, PhysicalResourceId } from 'aws-cdk-lib/custom-resources';
import { Construct, IConstruct } from 'constructs';

/**
 * How a value of an extracted resource is shared with the stack it was extracted from.
 */
export enum ResourceExtractorShareMethod {
  /** A CloudFormation export of the extract destination stack, read with Fn::ImportValue. */
  CFN_OUTPUT = 'CFN_OUTPUT',
  /** An SSM parameter of the extract destination stack, read with an ssm dynamic reference. */
  SSM_PARAMETER = 'SSM_PARAMETER',
  /** An SSM parameter of the extract destination stack, read through the AWS API at deploy time. */
  API_LOOKUP = 'API_LOOKUP',
}

/**
 * Names that stand for values in the text of an additional transform.
 */
export enum ResourceTransform {
  /** The name of the stack the resources are extracted from. */
  STACK_NAME = 'STACK_NAME',
  /** The logical ID of the referenced resource. */
  LOGICAL_ID = 'LOGICAL_ID',
}

/**
 * Properties for the ResourceExtractor Aspect.
 */
export interface ResourceExtractorProps {
  /**
   * stack that should hold the extracted resources.
   */
  readonly extractDestinationStack: Stack;

  /**
   * the stack artifacts to be processed.
   */
  readonly stackArtifacts: CloudFormationStackArtifact[];

  /**
   * list of resources that should be extracted from the artifacts.
   */
  readonly resourceTypesToExtract: string[];

  /**
   * Optional additional transforms to run on the resources.
   *
   * Maps the CloudFormation type of a resource that stays behind to the text that replaces
   * references to it in the extracted resources.
   */
  readonly additionalTransforms?: { [key: string]: string };

  /**
   * Optional method to share values from the source stack to the extract destination stack.
   *
   * @default ResourceExtractorShareMethod.CFN_OUTPUT
   */
  readonly valueShareMethod?: ResourceExtractorShareMethod;
}

/**
 * Aspect that extracts resources of the given types from stack artifacts into the extract destination stack.
 */
export class ResourceExtractor implements IAspect {
  private readonly extractDestinationStack: Stack;
  private readonly stackArtifacts: CloudFormationStackArtifact[];
  private readonly resourceTypesToExtract: string[];
  private readonly additionalTransforms: { [key: string]: string };
  private readonly valueShareMethod: ResourceExtractorShareMethod;

  /**
   * @param props aspect properties.
   */
  constructor(props: ResourceExtractorProps) {
    this.extractDestinationStack = props.extractDestinationStack;
    this.stackArtifacts = props.stackArtifacts;
    this.resourceTypesToExtract = props.resourceTypesToExtract;
    this.additionalTransforms = props.additionalTransforms ?? {};
    this.valueShareMethod = props.valueShareMethod ?? ResourceExtractorShareMethod.CFN_OUTPUT;
  }

  /**
   * @param node the construct to visit.
   */
  public visit(node: IConstruct): void {
    if (!CfnResource.isCfnResource(node)) {
      return;
    }
    const stack = Stack.of(node);
    if (stack === this.extractDestinationStack) {
      return;
    }
    const template = this.stackArtifacts.find((artifact) => artifact.stackName === stack.stackName)?.template;
    const logicalId: string = stack.resolve(node.logicalId);
    const resource = template?.Resources?.[logicalId];
    if (!resource) {
      return;
    }
    const resources: { [logicalId: string]: any } = template.Resources;
    const isExtracted = (id: string) => this.resourceTypesToExtract.includes(resources[id]?.Type);
    const dependsOn: string[] = [resource.DependsOn ?? []].flat();

    if (isExtracted(logicalId)) {
      const extracted = new CfnResource(this.extractDestinationStack, logicalId, {
        type: resource.Type,
        properties: replaceReferences(resource.Properties ?? {}, (id) =>
          !resources[id] || isExtracted(id) ? undefined : this.transform(stack, id, resources[id].Type)),
      });
      extracted.overrideLogicalId(logicalId);
      if (dependsOn.some(isExtracted)) {
        extracted.addOverride('DependsOn', dependsOn.filter(isExtracted));
      }
      node.node.scope?.node.tryRemoveChild(node.node.id);
      return;
    }

    for (const [name, value] of Object.entries<any>(resource.Properties ?? {})) {
      const shared = replaceReferences(value, (id, attribute) => isExtracted(id) ? this.share(stack, id, attribute) : undefined);
      if (JSON.stringify(shared) !== JSON.stringify(value)) {
        node.addPropertyOverride(name, shared);
      }
    }
    if (dependsOn.some(isExtracted)) {
      const kept = dependsOn.filter((id) => !isExtracted(id));
      node.addOverride('DependsOn', kept.length > 0 ? kept : undefined);
    }
  }

  /**
   * The text that replaces a reference to a resource that stays in the source stack.
   */
  private transform(stack: Stack, logicalId: string, type: string): string {
    const transform = this.additionalTransforms[type];
    if (transform === undefined) {
      throw new Error(`Extracted resources refer to ${logicalId} (${type}), which stays in stack ${stack.stackName}: add a transform for ${type} to additionalTransforms`);
    }
    return transform.split(ResourceTransform.STACK_NAME).join(stack.stackName).split(ResourceTransform.LOGICAL_ID).join(logicalId);
  }

  /**
   * Shares the value of the extracted resource's attribute (or Ref) from the extract destination stack, and returns the value that the source stack reads.
   */
  private share(stack: Stack, logicalId: string, attribute: string): string {
    const destination = this.extractDestinationStack;
    stack.addDependency(destination);
    const value = attribute === 'Ref' ? Fn.ref(logicalId) : Token.asString(Fn.getAtt(logicalId, attribute));
    const id = `${logicalId}${attribute}`;

    if (this.valueShareMethod === ResourceExtractorShareMethod.CFN_OUTPUT) {
      const exportName = `${destination.stackName}:${logicalId}:${attribute}`.replace(/[^A-Za-z0-9:-]/g, '-');
      findOrCreate(destination, `Export${id}`, () => new CfnOutput(destination, `Export${id}`, { value, exportName }));
      return Fn.importValue(exportName);
    }

    const parameterName = `/${destination.stackName}/${logicalId}/${attribute}`;
    findOrCreate(destination, `Parameter${id}`, () =>
      new CfnParameter(destination, `Parameter${id}`, { type: 'String', name: parameterName, value }));
    if (this.valueShareMethod === ResourceExtractorShareMethod.SSM_PARAMETER) {
      return `{{resolve:ssm:${parameterName}}}`;
    }
    return findOrCreate(stack, `Lookup${id}`, () => new AwsCustomResource(stack, `Lookup${id}`, {
      onUpdate: {
        service: 'SSM',
        action: 'getParameter',
        parameters: { Name: parameterName },
        physicalResourceId: PhysicalResourceId.of(parameterName),
      },
      policy: AwsCustomResourcePolicy.fromSdkCalls({ resources: AwsCustomResourcePolicy.ANY_RESOURCE }),
    })).getResponseField('Parameter.Value');
  }
}

function findOrCreate<T extends Construct>(scope: Construct, id: string, create: () => T): T {
  return (scope.node.tryFindChild(id) as T | undefined) ?? create();
}

/**
 * Copies a template value, putting what replace returns in place of each Ref or Fn::GetAtt for which it returns a value.
 */
function replaceReferences(value: any, replace: (logicalId: string, attribute: string) => any): any {
  if (Array.isArray(value)) {
    return value.map((item) => replaceReferences(item, replace));
  }
  if (value === null || typeof value !== 'object') {
    return value;
  }
  const keys = Object.keys(value);
  if (keys.length === 1 && (keys[0] === 'Ref' || keys[0] === 'Fn::GetAtt')) {
    const [logicalId, attribute] = keys[0] === 'Ref' ? [value.Ref, 'Ref'] : value['Fn::GetAtt'];
    const replaced = replace(logicalId, attribute);
    if (replaced !== undefined) {
      return replaced;
    }
  }
  return Object.fromEntries(keys.map((key) => [key, replaceReferences(value[key], replace)]));
}
